/*
 * Typed cache value holding a copy-on-write set of FamilyDeviceModel entries.
 */
package com.sylavex.cache;

import com.sylavex.model.FamilyDeviceModel;

import java.util.concurrent.CopyOnWriteArraySet;

public class FamilyDeviceCacheVo extends BaseCacheVo<CopyOnWriteArraySet<FamilyDeviceModel>> {
}
