/*
 * Marker interface with no members, so implementing it adds no obligations.
 */
package app.tracker.repository;

public interface BaseRepository {
}
