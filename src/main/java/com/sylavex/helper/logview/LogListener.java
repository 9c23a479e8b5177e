/*
 * Base for log sinks: the viewlogmethod helpers take the caller's method name from a new stack
 * trace (frame 1), optionally add text after a space, and hand it to the abstract viewlog.
 */
package com.sylavex.helper.logview;

public abstract class LogListener {
    public String getMethodname(){
        return new Throwable().getStackTrace()[1].getMethodName();
    }

    /**
     * 在需要的方法中调用，viewlogmethod()
     */
    public void viewlogmethod(){
        viewlog(new Throwable().getStackTrace()[1].getMethodName());
    }

    public void viewlogmethod(String s){
        viewlog(new Throwable().getStackTrace()[1].getMethodName()+" "+s);
    }
    public abstract void viewlog(String s);

    public void show(){}
}
