/*
 * Names a list of SceneModel entries, with all behavior inherited from ArrayList.
 */
package com.selrorel.singleusb.cmdbean;

import com.sylavex.model.SceneModel;

import java.util.ArrayList;


public class SceneAndSceneItemList extends ArrayList<SceneModel> {
}
