/*
 * Child profile holding a name, a gender byte, a birthday as a long and a photo URI. The
 * constructor requires name and photoUri to be non-null, and id is the only non-final field, so it
 * can be reassigned after construction.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ChildEntity {

    public long id;

    public final String name;

    public final byte gender;

    public final long birthday;

    public final String photoUri;

    public ChildEntity(long id, String name, byte gender, long birthday, String photoUri) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(photoUri, "photoUri");
        this.id = id;
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.photoUri = photoUri;
    }

}
