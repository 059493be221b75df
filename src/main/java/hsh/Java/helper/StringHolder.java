/*
 * A mutable string field that starts non-null.
 */
package hsh.Java.helper;

public class StringHolder {
    public String text = "";
}
