// Stand-in for Firebase Storage (firebase-storage, not served here): the bucket is a local folder, named by
// the system property "storage.root" (default "firebase-storage" in the working directory).
package com.google.firebase.storage;

import java.io.File;

/** An object path in the bucket; "/a/b.mp3" is the file <storage.root>/a/b.mp3. */
public final class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** The object at pathString below this one; leading and trailing slashes are dropped. */
    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** Copies the object into destinationFile; the task fails when the object is missing. */
    public FileDownloadTask getFile(File destinationFile) {
        File root = new File(System.getProperty("storage.root", "firebase-storage"));
        return new FileDownloadTask(new File(root, path), destinationFile);
    }
}
