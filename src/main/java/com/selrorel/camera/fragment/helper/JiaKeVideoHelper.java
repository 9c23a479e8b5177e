/*
 * Logs into a camera server through CameraService.fhsjVideoHelper, passing the server IP, user
 * name and password as fixed-size byte buffers. startCamera and stopCamera have empty bodies.
 */
package com.selrorel.camera.fragment.helper;

import com.velderel.commen.CameraService;
import com.selrorel.camera.fragment.contract.RemoteVideoContract;

public class JiaKeVideoHelper {
    private RemoteVideoContract mContract ;

    private static JiaKeVideoHelper jiaKeVideoHelper;
    private static final int JIAKE_CAMERA = 2;

    private JiaKeVideoHelper(RemoteVideoContract contract){
        mContract = contract;
    }

    /**
     * Only the contract from the first call is kept; the argument is ignored on every later call.
     */
    public static JiaKeVideoHelper getInstance(RemoteVideoContract contract){
        if(jiaKeVideoHelper == null){
            jiaKeVideoHelper = new JiaKeVideoHelper(contract);
        }

        return jiaKeVideoHelper;
    }

    public void initCamera(String serverIp, String userName, String password){
        // getBytes(int, int, byte[], int) copies the low 8 bits of each char and leaves the rest
        // of each buffer zero; for example, "admin" fills User[0..4], and User[5..63] stay 0. A
        // string longer than its buffer, 124 or 64 chars, throws IndexOutOfBoundsException before
        // login.
        byte[] Ip = new byte[124];
        byte[] pwd = new byte[64];
        byte[] User = new byte[64];
        userName.getBytes(0, userName.length(), User, 0);
        password.getBytes(0, password.length(), pwd, 0);
        serverIp.getBytes(0, serverIp.length(), Ip, 0);
        CameraService.fhsjVideoHelper.login(Ip, User, pwd);
    }

    public void startCamera(){

    }

    public void stopCamera(){

    }

}
