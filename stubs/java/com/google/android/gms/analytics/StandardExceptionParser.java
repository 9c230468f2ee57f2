// Stand-in for Google Analytics for Android's exception describer (play-services-analytics-impl
// is not served): "<Exception class> (@<class>:<method>:<line>) {<thread>}".
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {
    /**
     * Both arguments are ignored here; the library uses these packages to choose which stack frame
     * it reports.
     */
    public StandardExceptionParser(Context context, Collection<String> additionalPackages) { }

    public String getDescription(String threadName, Throwable t) {
        Throwable root = t;
        while (root.getCause() != null) root = root.getCause();
        StringBuilder s = new StringBuilder(root.getClass().getSimpleName());
        StackTraceElement[] trace = root.getStackTrace();
        if (trace.length > 0) s.append(" (@").append(trace[0].getClassName()).append(':')
                .append(trace[0].getMethodName()).append(':').append(trace[0].getLineNumber()).append(')');
        if (threadName != null) s.append(" {").append(threadName).append('}');
        return s.toString();
    }
}
