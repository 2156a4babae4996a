import java.io.IOException;
import java.io.InputStream;

public class S {
    // An InputStream on the resource, or null where there is none.
    public static InputStream r(final String name) {
        return S.class.getResourceAsStream(name);
    }
    // The next line, without its line ending (\n or \r\n).
    public static String nl(final InputStream is) throws IOException {
        StringBuffer sb = new StringBuffer();
        int c;
        while ((c = is.read()) != -1 && c != '\n') {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }
    public static void r(final InputStream is) throws IOException {
        is.close();
    }
}
