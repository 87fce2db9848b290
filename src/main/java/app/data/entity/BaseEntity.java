/*
 * Empty base class with no state or behaviour of its own.
 */
package app.data.entity;

public class BaseEntity {}
