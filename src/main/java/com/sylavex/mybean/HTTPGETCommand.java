/*
 * Sends the command bean's completeCmd as an asynchronous HTTP GET through one OkHttpClient shared
 * by all instances. The constructor prepares the call only when the string starts with "http", and
 * execute enqueues that call, ignoring the bean it is given.
 */
package com.sylavex.mybean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HTTPGETCommand implements Command {
    static OkHttpClient mOkHttpClient=new OkHttpClient();
    private Call call;
   public MyCmdSetVo deviceInfraredCmdBean;
    public HTTPGETCommand(MyCmdSetVo deviceInfraredCmdBean){
        // For a non-http command, both call and the stored bean stay null, and the null check in
        // execute then makes it do nothing.
        if(!deviceInfraredCmdBean.getCompleteCmd().startsWith("http")){
            return;
        }
        Request request = new Request.Builder()
                .url(deviceInfraredCmdBean.getCompleteCmd())
                .build();
         call = mOkHttpClient.newCall(request);
        this.deviceInfraredCmdBean=deviceInfraredCmdBean;
    }
    /**
     * An OkHttp Call can be enqueued only once, so calling execute a second time on the same
     * instance throws IllegalStateException.
     */
    @Override
    public void execute(MyCmdSetVo deviceInfraredCmdBean) {
        if(this.deviceInfraredCmdBean==null){
          return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            // Closing the response releases its connection back to the shared client.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });

    }
}
