// Stand-in for the Amazon Pay silent-pay SDK's operation names (no registry serves the SDK).
package amazonpay.silentpay;

public final class Operations {
    private Operations() {
    }

    public enum Operation {
        GET_AUTHORIZATION_INTENT, AUTHORIZE, GET_CHARGE_INTENT, CHARGE
    }
}
