/* Part of the stub server (see StubServer): a minimal multipart/form-data reader. */
package com.telteza.stub;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    static void parse(byte[] data, String contentType, Map<String, String> form, Map<String, StubServer.Upload> files) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(data, delim, start);
            if (next < 0) break;
            byte[] part = Arrays.copyOfRange(data, start, next - 2); // strip trailing CRLF
            int hdrEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (hdrEnd >= 0) {
                String headers = new String(part, 0, hdrEnd, StandardCharsets.UTF_8);
                byte[] body = Arrays.copyOfRange(part, hdrEnd + 4, part.length);
                Matcher n = NAME.matcher(headers);
                Matcher f = FILE.matcher(headers);
                if (n.find()) {
                    if (f.find()) {
                        String ct = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                        files.put(n.group(1), new StubServer.Upload(f.group(1), ct.equals(headers) ? "application/octet-stream" : ct.trim(), body));
                    } else {
                        form.put(n.group(1), new String(body, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
