// Stand-in for the Facebook SDK's file cache (FileLruCache), which can't be had here: only the
// members the project calls.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.locks.ReentrantLock;

public class a0_2 {
    public File c;
    public boolean d;
    public final ReentrantLock e = new ReentrantLock();
    public final Object f = e.newCondition();

    public static class a_2 {
        public static final FilenameFilter a = (dir, name) -> true;
    }

    /**
     * A cached file with its modification time; older files sort first.
     */
    public static class e_2 implements Comparable<e_2> {
        public final File c;
        public final long d;

        public e_2(File file) {
            c = file;
            d = file.lastModified();
        }

        @Override
        public int compareTo(e_2 other) {
            return Long.compare(d, other.d);
        }
    }
}
