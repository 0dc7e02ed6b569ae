// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package bykvm_19do.bykvm_19do.bykvm_if122.bykvm_new1;

/** Stand-in for the mediation SDK's stack formatter. */
public class t {
    public static String a(StackTraceElement[] trace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement e : trace) {
            sb.append(e).append('\n');
        }
        return sb.toString();
    }

    public static String b(StackTraceElement[] trace) {
        return trace.length > 3 ? trace[3].toString() : "";
    }
}
