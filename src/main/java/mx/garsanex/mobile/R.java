package mx.garsanex.mobile;

/**
 * This class acts as a central registry for all resources defined in the project.
 */
public final class R {
    private R() {
    }

}
