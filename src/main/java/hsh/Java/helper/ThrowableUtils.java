/*
 * Writes a throwable and its cause chain into a reused StringBuilder, with one "message [class]"
 * entry per line.
 */
package hsh.Java.helper;

public class ThrowableUtils {

    public static void writeCauseChain(Throwable t, StringBuilder holder) {
        Throwable cause = t;

        // The builder is cleared first, so its earlier contents are lost.
        holder.setLength(0);
        holder.append(cause.getMessage()).append(" [").append(cause.getClass().getName()).append("]");
        cause = cause.getCause();
        // Each cause follows on a line prefixed "- "; a null message is written as null.
        while (cause != null) {
            holder.append("\n- ").append(cause.getMessage()).append(" [")
                    .append(cause.getClass().getName()).append("]");
            cause = cause.getCause();
        }

    }

}
