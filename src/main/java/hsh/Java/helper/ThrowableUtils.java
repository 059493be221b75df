package hsh.Java.helper;

public class ThrowableUtils {

    /**
     * Replaces the holder's contents. Output looks like "msg [java.io.IOException]\n- cause
     * [...]". t must be non-null.
     */
    public static void writeCauseChain(Throwable t, StringBuilder holder) {
        Throwable temp = t;

        holder.setLength(0);
        holder.append(temp.getMessage()).append(" [").append(temp.getClass().getName()).append("]");
        temp = temp.getCause();
        while (temp != null) {
            holder.append("\n- ").append(temp.getMessage()).append(" [")
                    .append(temp.getClass().getName()).append("]");
            temp = temp.getCause();
        }

    }

}
