/*
 * Builds voice-scene JSON objects from maps or lists of keyword arrays, and reads command keys
 * back out of such JSON. Each builder writes fixed labels (_scene, or _appname and _appid), then
 * turns each entry into a key that holds a JSON array of its strings, under _commands and
 * _fuzzy_words. The builders clear the caller's collections after reading them, so a collection
 * must be refilled before it is passed to another call. convertToJson instead copies chosen keys
 * from an asset file to a file on disk, and jsonToStringArray lists the keys under _commands.
 */
package com.obnedor.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil{
	
	/**
	 * 生成场景json，使用有序的commands和fuzzayWords1，处理后清空两个列表
	 * @param scenecName
	 * @param array
	 * @param fuzzayWords1
	 * @return
	 * @throws JSONException
	 */
	public static JSONObject makeScenceJsonNew(String scenecName,ArrayList<Map.Entry<String, String[]>> array,ArrayList<Map.Entry<String, String[]>> fuzzayWords1) throws JSONException{
		// Entries are read in list order. A repeated key overwrites the earlier array, and a null
		// value array throws NullPointerException.
		JSONObject json=new JSONObject();
		json.put("_scene", scenecName);
		
		// A null or empty list leaves _commands out of the result rather than writing an empty
		// object.
		if(array != null && array.size() > 0){
			JSONObject subJsons = new JSONObject();
			for(Map.Entry<String, String[]> entry:array){
				String key =entry.getKey();
				String[] c =  entry.getValue();
				JSONArray subJson2 = new JSONArray();
				for(int j =0 ; j < c.length ; j++){
					subJson2.put(c[j]);
				}
				subJsons.put(key, subJson2);
			}
			array.clear();
			json.put("_commands", subJsons);
		}
		
		if(fuzzayWords1 != null && fuzzayWords1.size() > 0 ){
			JSONObject subJsons = new JSONObject();
			if(fuzzayWords1 != null){
				for(Map.Entry<String, String[]> entry:fuzzayWords1){
					String key =entry.getKey();
					 String[] c =  entry.getValue();
					 JSONArray subJson2 = new JSONArray();
					 for(int j=0;j < c.length;j++){
						 subJson2.put(c[j]);
					 }
					 subJsons.put(key, subJson2);
				}
				if(fuzzayWords1 != null){
					fuzzayWords1.clear();
				}
			}
			
			json.put("_fuzzy_words", subJsons);
		}
		
		return json;
	}	
	
	/**
	 * 生成场景json，commands放入_commands，fuzzayWords1和fuzzayWords2合并放入_fuzzy_words
	 * 
	 * @param scenecName
	 * @param commands
	 * @param fuzzayWords1
	 * @param fuzzayWords2
	 * @return
	 * @throws JSONException
	 */
	public static JSONObject makeScenceJson(String scenecName,HashMap<String, String[]> commands,HashMap<String, String[]> fuzzayWords1,HashMap<String, ArrayList<String[]>>  fuzzayWords2) throws JSONException{
		// Same layout as makeScenceJsonNew, but it reads HashMaps, so key order follows the map's
		// iteration order. It also adds the nested fuzzayWords2 form.
		JSONObject json=new JSONObject();
		json.put("_scene", scenecName);
		
		//commands
		if(commands != null && commands.size() > 0){
			JSONObject subJsons = new JSONObject();
			Iterator iter = commands.entrySet().iterator();
			while (iter.hasNext()) {
			   HashMap.Entry entry = (HashMap.Entry) iter.next();
			   String key = (String)entry.getKey();
			   String[] c =  (String[])entry.getValue();
				JSONArray subJson2 = new JSONArray();
				for(int j =0 ; j < c.length ; j++){
					subJson2.put(c[j]);
				}
				subJsons.put(key, subJson2);
			}			
			commands.clear();
			json.put("_commands", subJsons);
		}
		
		//需要把fuzzyWord1 2加到一起
		if(fuzzayWords1 != null && fuzzayWords1.size() > 0 || fuzzayWords2 != null && fuzzayWords2.size() > 0){
			JSONObject subJsons = new JSONObject();
			if(fuzzayWords1 != null){
				Iterator iter = fuzzayWords1.entrySet().iterator();
				 while (iter.hasNext()) {
					   HashMap.Entry entry = (HashMap.Entry) iter.next();
					   String key = (String)entry.getKey();
					   String[] c =  (String[])entry.getValue();
					
					 JSONArray subJson2 = new JSONArray();
					 for(int j=0;j < c.length;j++){
						 subJson2.put(c[j]);
						 }
					 subJsons.put(key, subJson2);
					}
				if(fuzzayWords1 != null){
					fuzzayWords1.clear();
				}
			}
			// Entries from fuzzayWords2 are put after those from fuzzayWords1, so a key present in
			// both ends up holding the nested object from fuzzayWords2.
			if(fuzzayWords2 != null){
				Iterator iter = fuzzayWords2.entrySet().iterator();
				 while (iter.hasNext()) {
					   HashMap.Entry entry = (HashMap.Entry) iter.next();
					   String key = (String)entry.getKey();
					   ArrayList<String[]> info =  (ArrayList<String[]>)entry.getValue();

					   JSONObject fuzzy_words2 =new JSONObject();
					   // Each array must hold at least one string, since items[0] is read without
					   // a check.
					   for(int j=0;j < info.size();j++){
						   String[] items = info.get(j);
						   JSONArray subJson2 = new JSONArray();
						   for(int k=0;k<items.length;k++){
							   subJson2.put(items[k]);
						   }
						   // Inner keys join the first two strings with ==$2==, or the single
						   // string with ==$1== and its list index. For example, ["tv","on"] gives
						   // "tv==$2==on", and ["mute"] at index 3 gives "mute==$1==3", each
						   // mapped to an array of all its strings. Two arrays that share their
						   // first two strings end up under one key.
						   if(items.length > 1){
									fuzzy_words2.put(items[0]+ "==$2=="+items[1], subJson2);
						   }else{
							   fuzzy_words2.put(items[0]+"==$1=="+j,subJson2);   
						   }
					 }
					 subJsons.put(key, fuzzy_words2);
				 }
				 fuzzayWords2.clear();
			}
			json.put("_fuzzy_words", subJsons);
		}
		return json;
	}
	
	/**
	 * 从assets读取json，只保留_appname、_appid、_appstore、_video、_commands写入outJson
	 */
	public void convertToJson(Context context,String originJson,String outJson){
		// All I/O and JSON failures are printed and swallowed, so the caller gets no signal that
		// nothing was written.
		try {
			InputStream is= context.getAssets().open(originJson);
			if(is!=null){
				// Reads the whole asset into memory in 1024-byte chunks. new String(byte[]) below
				// then decodes it with the platform default charset.
				ByteArrayOutputStream bao =new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int length = -1;
				while((length=is.read(buffer))!=-1){
					bao.write(buffer,0,length);
					buffer = new byte[1024];
				}
				bao.flush();
				bao.close();
				String str=new String(bao.toByteArray());
				is.close();
				try{
					// getString and getJSONObject throw when any of the five keys is missing or
					// has the wrong type, which skips the write entirely. Any other keys in the
					// source are dropped.
					JSONObject convertJsonObject = new JSONObject(str);
					JSONObject newJSonObject=new JSONObject();
					newJSonObject.put("_appname", convertJsonObject.getString("_appname"));
					newJSonObject.put("_appid", convertJsonObject.getString("_appid"));
					newJSonObject.put("_appstore", convertJsonObject.getString("_appstore"));
					newJSonObject.put("_video", convertJsonObject.getJSONObject("_video"));
					newJSonObject.put("_commands",convertJsonObject.getJSONObject("_commands"));
					// outJson is a filesystem path, not an asset name, and an existing file there
					// is overwritten.
					FileOutputStream fos=new FileOutputStream(new File(outJson));
					fos.write(newJSonObject.toString().getBytes());
					fos.flush();
					fos.close();
				}catch(JSONException e){
					e.printStackTrace();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static ArrayList<String[]> jsonToStringArray(String source){
		// Returns one single-element array per key under _commands. For example,
		// {"_commands":{"open":[..],"close":[..]}} yields ["open"] and ["close"]. Invalid JSON, or
		// a _commands value that is not an object, is caught and gives an empty list.
		ArrayList<String[]> array =new ArrayList<String[]>();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(source);
			if(jsonObject.has("_commands")){
				JSONObject subJsonObject=jsonObject.getJSONObject("_commands");
				if(subJsonObject.length()>0){
					Iterator<String> it = subJsonObject.keys();
					while(it.hasNext()){
						String key = it.next();
						String[] subKey = new String[]{key};
						array.add(subKey);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return array;
	}
	
	/**
	 * 生成global json，包含_appname、_appid、_commands和_fuzzy_words
	 * @param _appname
	 * @param _appid
	 * @param commands
	 * @param fuzzayWords1
	 * @return
	 * @throws JSONException
	 */
	public static JSONObject makeGlobalJson(String _appname,String _appid,HashMap<String, String[]> commands,HashMap<String, String[]> fuzzayWords1) throws JSONException{
		// Works like makeScenceJson without fuzzayWords2. It writes _appname and _appid in place
		// of _scene, then _commands and _fuzzy_words, and clears both maps.
		JSONObject json=new JSONObject();
		json.put("_appname", _appname);
		json.put("_appid", _appid);
		
		
		if(commands != null && commands.size() > 0){
			JSONObject subJsons = new JSONObject();
			Iterator iter = commands.entrySet().iterator();
			while (iter.hasNext()) {
			   HashMap.Entry entry = (HashMap.Entry) iter.next();
			   String key = (String)entry.getKey();
			   String[] c =  (String[])entry.getValue();
				JSONArray subJson2 = new JSONArray();
				for(int j =0 ; j < c.length ; j++){
					subJson2.put(c[j]);
				}
				subJsons.put(key, subJson2);
			}			
			commands.clear();
			json.put("_commands", subJsons);
		}
		
		if(fuzzayWords1 != null && fuzzayWords1.size() > 0 ){
			JSONObject subJsons = new JSONObject();
			if(fuzzayWords1 != null){
				Iterator iter = fuzzayWords1.entrySet().iterator();
				 while (iter.hasNext()) {
					   HashMap.Entry entry = (HashMap.Entry) iter.next();
					   String key = (String)entry.getKey();
					   String[] c =  (String[])entry.getValue();
					
					 JSONArray subJson2 = new JSONArray();
					 for(int j=0;j < c.length;j++){
						 subJson2.put(c[j]);
						 }
					 subJsons.put(key, subJson2);
					}
				if(fuzzayWords1 != null){
					fuzzayWords1.clear();
				}
			}

			json.put("_fuzzy_words", subJsons);
		}
		
		return json;
	}
	

}
