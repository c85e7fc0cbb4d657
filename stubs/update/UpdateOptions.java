/* Stand-in for the Play client's update options (the stand-in has the flexible flow only). */
package update;

public class UpdateOptions {
    /**
     * The type is ignored here; the Play client keeps it.
     */
    public static UpdateOptions of(int type) {
        return new UpdateOptions();
    }
}
