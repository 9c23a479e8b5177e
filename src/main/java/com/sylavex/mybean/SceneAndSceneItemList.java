package com.sylavex.mybean;

import com.sylavex.model.SceneModel;

import java.util.ArrayList;

/**
 * Ordered list of scenes; keeps insertion order and allows duplicates.
 */
public class SceneAndSceneItemList extends ArrayList<SceneModel> {
}
