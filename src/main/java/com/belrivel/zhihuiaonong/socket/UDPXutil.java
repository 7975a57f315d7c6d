package com.belrivel.zhihuiaonong.socket;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UDPXutil {
	private DatagramSocket ds = null;
	/**
	 * One 51,200-byte buffer (50 * 1024) is reused by every receive; longer datagrams are cut to
	 * this size.
	 */
	private byte[] buffer = new byte[50*1024];

	public UDPXutil() throws Exception {
		// Binds an ephemeral local port; replies must come back to this same socket.
		ds = new DatagramSocket();
	}

	public final void setSoTimeout(int timeout) throws Exception {
		ds.setSoTimeout(timeout);
	}

	public final int getSoTimeout() throws Exception {
		return ds.getSoTimeout();
	}

	public final DatagramSocket getSocket() {
		return ds;
	}

	public final DatagramPacket send(String ip, int port, byte[] data)
			throws IOException {
		// The system property controller.host, when set, replaces the controller address that the
		// screens name (it points a run at a stand-in controller on this machine).
		DatagramPacket dp = new DatagramPacket(data, data.length,
				InetAddress.getByName(System.getProperty("controller.host", ip)), port);
		ds.send(dp);
		return dp;
	}

	public final String receive(String ip, int port) throws Exception {
		DatagramPacket dp = new DatagramPacket(buffer, buffer.length);
		ds.receive(dp);
		// Only the received length is decoded, using the platform default charset.
		return new String(dp.getData(), 0, dp.getLength());
	}

	public final void close() {
		try {
			ds.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
