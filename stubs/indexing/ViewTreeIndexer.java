// Stand-in for the Facebook SDK's codeless ViewIndexer (renamed), which can't be had here: only the
// members the project calls.
package indexing;

public class ViewTreeIndexer {
    public String previousDigest;

    public static Object buildRequest(String tree, Object token, String appId) {
        return null;
    }

    /**
     * Nothing is sent here; the digest is kept as the last one handled.
     */
    public void processRequest(Object request, String digest) {
        previousDigest = digest;
    }
}
