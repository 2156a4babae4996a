import java.io.IOException;
import java.io.InputStream;

public class Resource {
    // An InputStream on the resource, or null where there is none.
    public static InputStream open(final String name) {
        return Resource.class.getResourceAsStream(name);
    }
    // The next line, without its line ending (\n or \r\n).
    public static String readLine(final InputStream is) throws IOException {
        StringBuffer sb = new StringBuffer();
        int c;
        // Each byte becomes one char. At end of stream the text read so far is returned, or an
        // empty string.
        while ((c = is.read()) != -1 && c != '\n') {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }
    public static void close(final InputStream is) throws IOException {
        is.close();
    }
}
