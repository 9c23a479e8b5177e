/*
 * Server event callbacks: subclasses must handle connect, disconnect and exception, while speed
 * reports default to nothing.
 */
package com.midelia.lib.forscreen.receive.tcp.interf;

public abstract class OnServerStateChangeListener {

    public abstract  void connectStart();

    public abstract void acceptH264TcpConnect();

    public abstract void acceptH264TcpDisConnect(Exception e);

    public abstract void exception();

    public void acceptH264TcpNetSpeed(String str){};
}
