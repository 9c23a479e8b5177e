/*
 * Wraps one named private SharedPreferences file: reads go straight to it, and writes go through
 * one cached Editor. put and remove commit synchronously on every call. The transaction methods
 * let several putInTransaction calls share one commit, but those calls do nothing unless
 * beginTransaction, put or remove has already created the editor.
 */
package com.lorrevik.auto.down;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPreferensTool{
	private SharedPreferences mPreferences;
	Context mContext;
	String name;
	SharedPreferences.Editor mEditor;

	public SharedPreferensTool(Context context, String name) {
		// Uses the application context, so this object does not keep a shorter-lived context
		// alive.
		this.mContext = context.getApplicationContext();
		this.name = name;
		mPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void update() {
		mPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
		mEditor = null;
	}

	public void put(String key, String value) {
		// A null or empty value is stored as "", so get later returns "" rather than the caller's
		// default.
		if(TextUtils.isEmpty(value)){
			value = "";
		}
		if(mEditor == null)
            mEditor = mPreferences.edit();
		mEditor.putString(key, value);
		mEditor.commit();
	}

	public void beginTransaction(){
		if(mEditor == null)
			mEditor = mPreferences.edit();
	}

	public void putInTransaction(String key, String value) {
		if(TextUtils.isEmpty(value)){
			value = "";
		}
		if(mEditor == null)
			return;
		mEditor.putString(key, value);
	}

	public void commitTransaction(){
		if(mEditor != null)
			mEditor.commit();
	}

	public String get(String key) {
		return get(key, "");
	}

	public String get(String key, String defValue) {
		return mPreferences.getString(key, defValue);
	}

	public boolean contains(String key) {
		return mPreferences.contains(key);
	}

	public void remove(String key) {
		if(mEditor == null)
			mEditor = mPreferences.edit();
		if(mPreferences.contains(key)){
			mEditor.remove(key);
		}
		mEditor.commit();
	}

}
