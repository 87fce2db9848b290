// Stand-in for Firebase Storage (firebase-storage, not served here): the bucket is a local folder, named by
// the system property "storage.root" (default "firebase-storage" in the working directory).
package com.google.firebase.storage;

/** The bucket URL is not used: the one local folder stands for every bucket. */
public final class FirebaseStorage {

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage();
    }

    /** The reference to the root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
