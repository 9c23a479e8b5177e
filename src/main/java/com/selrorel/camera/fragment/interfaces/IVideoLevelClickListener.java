/*
 * Click callback that hands over the chosen EZConstants.EZVideoLevel.
 */
package com.selrorel.camera.fragment.interfaces;

import com.videogo.openapi.EZConstants;

public interface IVideoLevelClickListener {
    void onClick(EZConstants.EZVideoLevel fluencyLevel);
}
