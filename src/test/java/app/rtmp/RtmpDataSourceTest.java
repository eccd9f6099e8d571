package app.rtmp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtmpDataSourceTest {

    @Test
    public void readsTheStreamFromItsClientUntilTheEnd() throws Exception {
        byte[] flv = "FLV\u0001\u0005 stream bytes".getBytes("ISO-8859-1");
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Thread serving = new Thread(() -> {
                try (Socket socket = server.accept(); OutputStream out = socket.getOutputStream()) {
                    out.write(flv);
                } catch (Exception ignored) {
                }
            });
            serving.start();
            RtmpDataSource source = new RtmpDataSource();
            Uri uri = Uri.parse("rtmp://127.0.0.1:" + server.getLocalPort() + "/live/cam");

            assertEquals(-1, source.open(new DataSpec(uri)));
            assertEquals(uri, source.getUri());
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            byte[] buffer = new byte[4];
            int n;
            while ((n = source.read(buffer, 0, buffer.length)) != -1) {
                read.write(buffer, 0, n);
            }
            source.close();

            assertArrayEquals(flv, read.toByteArray());
            assertNull(source.getUri());
            serving.join();
        }
    }
}
