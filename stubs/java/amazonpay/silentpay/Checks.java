// Stand-in for the Amazon Pay silent-pay SDK's argument checks (no registry serves the SDK).
package amazonpay.silentpay;

final class Checks {
    private Checks() {
    }

    static void checkNotNull(Object value) {
        checkNotNull(value, "Argument");
    }

    static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " can not be null");
        }
    }
}
