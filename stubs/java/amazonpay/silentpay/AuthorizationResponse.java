// Stand-in for the Amazon Pay silent-pay SDK's authorization result (no registry serves the SDK):
// read from the query of a result intent's data URI.
package amazonpay.silentpay;

import android.content.Intent;

import java.util.Map;

public class AuthorizationResponse {
    public enum Status { GRANTED, DENIED }

    private final String authCode;
    private final String clientId;
    private final String redirectUri;
    private final Status status;

    private AuthorizationResponse(String authCode, String clientId, String redirectUri, Status status) {
        this.authCode = authCode;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.status = status;
    }

    public static AuthorizationResponse fromIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return null;
        }
        Map<String, String> query = QueryParser.parse(intent.getData().getQuery());
        if (query == null) {
            return null;
        }
        String code = query.get("authCode");
        return new AuthorizationResponse(code, query.get("clientId"), query.get("redirectUri"),
                code == null || code.isEmpty() ? Status.DENIED : Status.GRANTED);
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public Status getStatus() {
        return status;
    }
}
