/*
 * Runs one TCP listening socket on a background thread and serves one client at a time: each
 * accepted socket gets a fixed greeting, then framed messages are read until the stream fails.
 * Each message is two unsigned command bytes, a big-endian int length and that many payload bytes;
 * only RECORD / SEND_BUFF payloads are handed to the VideoPlayController, the rest are read and
 * dropped. Configure init, setPort, setVideoPlayController and the listener before startServer.
 * State changes reach the listener through a main-thread Handler, and stopServer ends the accept
 * loop by closing the socket.
 */
package com.midelia.lib.forscreen.receive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.forscreen.receive.control.VideoPlayController;
import com.midelia.lib.forscreen.receive.entity.Frame;
import com.midelia.lib.forscreen.receive.tcp.interf.OnServerStateChangeListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * TCP server for the screen stream. Each message is: main cmd (1 byte), sub cmd (1 byte),
 * payload length (int), payload. On accept the server answers SERVER.MAIN_CMD / INITIAL_SUCCESS;
 * RECORD.MAIN_CMD / SEND_BUFF payloads go to the video play controller. Listener calls are made on
 * the main thread.
 */
public class ScreenRecordController {
    /**
     * Built eagerly, so every caller shares the same server, port and listener.
     */
    private static final ScreenRecordController INSTANCE = new ScreenRecordController();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private int mPort;
    private ServerSocket mServerSocket;
    private VideoPlayController mVideoPlayController;
    private OnServerStateChangeListener mListener;

    public static ScreenRecordController getInstance() {
        return INSTANCE;
    }

    public ScreenRecordController init(Context context) {
        mContext = context;
        return this;
    }

    public ScreenRecordController setPort(int port) {
        mPort = port;
        return this;
    }

    public ScreenRecordController setVideoPlayController(VideoPlayController controller) {
        mVideoPlayController = controller;
        return this;
    }

    public VideoPlayController getVideoPlayController() {
        return mVideoPlayController;
    }

    public ScreenRecordController setOnAcceptTcpStateChangeListener(OnServerStateChangeListener listener) {
        mListener = listener;
        return this;
    }

    public synchronized ScreenRecordController startServer() {
        // A second start while the socket is open does nothing; the method is synchronized with
        // stopServer so the field is not swapped during the check.
        if (mServerSocket != null && !mServerSocket.isClosed()) {
            return this;
        }
        try {
            mServerSocket = new ServerSocket();
            // Set before bind so a restarted server can take the port again while the previous
            // connection's address is still being released.
            mServerSocket.setReuseAddress(true);
            mServerSocket.bind(new InetSocketAddress(mPort));
        } catch (IOException e) {
            LogUtils.e("screen server start failed: " + e);
            // Left null so a later startServer tries to bind again.
            mServerSocket = null;
            return this;
        }
        // The thread keeps its own reference, because stopServer sets the field to null while the
        // loop still tests this socket.
        final ServerSocket server = mServerSocket;
        new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    notifyListener(l -> l.connectStart());
                    // serve blocks until the client's stream ends, so a second client waits in the
                    // backlog until then.
                    serve(socket);
                } catch (IOException e) {
                    // Closing the socket makes accept throw; that case ends the loop quietly
                    // instead of reporting an exception.
                    if (!server.isClosed()) {
                        notifyListener(l -> l.exception());
                    }
                }
            }
        }, "ScreenRecordServer").start();
        return this;
    }

    private void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeByte(ScreenRecordApi.SERVER.MAIN_CMD);
            out.writeByte(ScreenRecordApi.SERVER.INITIAL_SUCCESS);
            // The greeting uses the same framing as incoming messages, with a zero-length payload.
            out.writeInt(0);
            out.flush();
            notifyListener(l -> l.acceptH264TcpConnect());
            while (true) {
                int mainCmd = in.readUnsignedByte();
                int subCmd = in.readUnsignedByte();
                int length = in.readInt();
                // A negative length would make the stream impossible to follow, so it is treated
                // like a broken connection.
                if (length < 0) {
                    throw new IOException("invalid payload length: " + length);
                }
                byte[] payload = readPayload(in, length);
                // Payloads of other commands are still read in full so the next header starts at
                // the right byte.
                if (mainCmd == ScreenRecordApi.RECORD.MAIN_CMD && subCmd == ScreenRecordApi.RECORD.SEND_BUFF
                        && mVideoPlayController != null) {
                    mVideoPlayController.acceptBuff(new Frame(mainCmd, subCmd, payload));
                }
            }
        } catch (IOException e) {
            // Any read failure, including EOFException when the client closes, lands here, and the
            // accept loop then waits for the next client.
            notifyListener(l -> l.acceptH264TcpDisConnect(e));
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static byte[] readPayload(DataInputStream in, int length) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Reads in chunks of at most 8192 bytes, e.g. a length of 20000 is read as 8192, 8192 and
        // 3616, or in smaller pieces if read returns less.
        byte[] chunk = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            int read = in.read(chunk, 0, Math.min(chunk.length, remaining));
            // End of stream before the payload is complete ends the connection.
            if (read < 0) {
                throw new EOFException();
            }
            buffer.write(chunk, 0, read);
            remaining -= read;
        }
        return buffer.toByteArray();
    }

    private interface Call {
        void on(OnServerStateChangeListener listener);
    }

    private void notifyListener(Call call) {
        // mListener is read when the posted task runs, so the latest listener set on the main
        // thread receives the call, and none if it is null then.
        mMainHandler.post(() -> {
            if (mListener != null) call.on(mListener);
        });
    }

    public synchronized void stopServer() {
        if (mServerSocket != null) {
            try {
                // Closing unblocks the accept thread, which then sees isClosed and stops.
                mServerSocket.close();
            } catch (IOException ignored) {
            }
            mServerSocket = null;
        }
    }
}
