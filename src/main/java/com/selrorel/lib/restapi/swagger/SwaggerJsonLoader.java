/*
 * Downloads a Swagger JSON document over HTTP and turns it into method and value-object
 * descriptions that FreeMarkerHelper renders for a module. parseJson starts an asynchronous OkHttp
 * call, and its callback does all the work. The callback walks "paths" to build a MethodInfo for
 * each non-empty path, with its parameters and return type. It then walks "definitions" to build a
 * VoInfo for each plain bean and renders each one at once, and it renders the collected methods
 * last. main starts one such load for each entry of ApiConstant.API_MAPPING, and hasChineseByReg
 * is a separate CJK-character test.
 */
package com.selrorel.lib.restapi.swagger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.selrorel.lib.restapi.ftl.FreeMarkerHelper;
import com.selrorel.lib.restapi.vo.core.FieldInfo;
import com.selrorel.lib.restapi.vo.core.MethodInfo;
import com.selrorel.lib.restapi.vo.core.VoInfo;
import com.midelia.lib.base.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SwaggerJsonLoader {

    /**
     * Returns right away, and parsing and rendering happen later on an OkHttp callback thread.
     * Each call builds its own client, helper and result collections, so several loads can run at
     * the same time without sharing state.
     */
    public void parseJson(String moduleName,String jsonUrl) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(jsonUrl)
                .build();

        Call call = mOkHttpClient.newCall(request);

        call.enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the error is only logged, and nothing is generated for this
                // module.
                LogUtils.e(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is logged and closed without reading the body, so the connection
                // is released and no generation happens.
                if (!response.isSuccessful()) {
                    LogUtils.e(new IOException("Unexpected HTTP status " + response.code() + " for " + jsonUrl));
                    response.close();
                    return;
                }
                // string() reads the whole body into memory and closes it.
                String htmlStr = response.body().string();
                System.out.println("html=="+htmlStr);

                // "$" is stripped, so "$ref" keys are read as "ref" below
                JSONObject jsonObject = JSON.parseObject(htmlStr.replace("$",""));
                JSONObject paths = jsonObject.getJSONObject("paths");
                Set<String> apiUrl = paths.keySet();
                List<MethodInfo> methods = new ArrayList<>();
                Map<String,VoInfo> voMap = new HashMap<>();
                FreeMarkerHelper freeMarkerHelper = new FreeMarkerHelper();
                try {
                    // A failed init is only logged, and the loop still runs; each later processVo
                    // and processMethod call has its own catch.
                    freeMarkerHelper.init();
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                for (String path : apiUrl) {
                    System.out.println(path);
                    if(path.contains("listCartGoods")){
                        System.out.println(path);
                    }
                     JSONObject apiInfo = paths.getJSONObject(path);
                     if(apiInfo.keySet().isEmpty()){
                         continue;
                     }
                     // Only the first HTTP-method key of a path is used, so any other verb
                     // declared on the same path produces no MethodInfo.
                     String method = apiInfo.keySet().iterator().next();
                     System.out.println(method);
                     JSONObject methodInfo = apiInfo.getJSONObject(method);
                    MethodInfo methodBean = new MethodInfo();
                    methodBean.setUrl(path);
                    methodBean.setType(method.toUpperCase());

                    // Example: "/cart/{id}/listCartGoods" becomes "cart/id/listCartGoods" and
                    // splits into [cart, id, listCartGoods]. The loop below then yields
                    // "listCartGoodsFromIdCart", and a one-segment path "/login" yields
                    // "loginFrom".
                    String[] tempPathArrays = path.substring(1).replace("{", "").replace("}", "").split("/");
                    StringBuilder sb = new StringBuilder();

                    // method name built from the last three path segments, last one first
                    for(int i = tempPathArrays.length-1;i>=tempPathArrays.length-3 && i>=0;i--){
                        // The last segment keeps its case and gets "From" appended, and the up to
                        // two segments before it are added in reverse order with a capitalised
                        // first letter.
                        if(i==tempPathArrays.length - 1){
                            sb.append(tempPathArrays[i]);
                            sb.append("From");
                        }else{
                            sb.append(tempPathArrays[i].substring(0,1).toUpperCase());
                            sb.append(tempPathArrays[i].substring(1));
                        }
                    }
                    methodBean.setName(sb.toString());

                    methodBean.setDescription(methodInfo.getString("description"));
                    // tags is read with getString, so an array value is stored in its string form
                    // rather than as a list.
                    methodBean.setTags(methodInfo.getString("tags"));
                    methods.add(methodBean);
                    List<FieldInfo> fields = new ArrayList<>();
                    methodBean.setFields(fields);
                    JSONArray parameters = methodInfo.getJSONArray("parameters");
                    // Parameters are keyed by name, so they keep their first-seen order. A later
                    // parameter with the same name replaces the earlier one's object but keeps its
                    // position.
                    LinkedHashMap<String, JSONObject> map = new LinkedHashMap();
                    for (int i = 0;parameters!= null && i<parameters.size();i++){
                        JSONObject object = parameters.getJSONObject(i);
                        map.put(object.getString("name"),object);
                    }

                  for(String key:map.keySet()){
                      JSONObject parameter = map.get(key);
                      // A null element in the parameters array gives a null map value, and it is
                      // skipped here.
                      if(parameter == null){
                          continue;
                      }
                        FieldInfo fieldInfo = new FieldInfo();
                        fieldInfo.setName(parameter.getString("name"));
                        fieldInfo.setFormat(parameter.getString("format"));
                        String type = parameter.getString("type");
                        String in = parameter.getString("in");
                      JSONObject schemaType = parameter.getJSONObject("schema");
                      // Body parameters carry no "type" but a schema whose "ref" (from "$ref")
                      // names a definition, and that path is used as the type.
                      if(type == null && schemaType!=null){
                          type = schemaType.getString("ref");
                      }
                        // Mapping: number/double becomes double and any other number becomes
                        // unknown, integer/int32 becomes int and integer/int64 becomes long. A ref
                        // such as "#/definitions/User" becomes "User". Anything else, including
                        // boolean, integer without a format and a missing type, becomes "String".
                        if("number".equals(type)){
                            if("double".equals(fieldInfo.getFormat())){
                                type = "double";
                            }else {
                                type = "unknown";
                            }
                        }else if("integer".equals(type) && "int32".equals(fieldInfo.getFormat())){
                            type = "int";
                        }else if("integer".equals(type) && "int64".equals(fieldInfo.getFormat())){
                            type = "long";
                        }else if(type!=null && type.contains("/") ){
                            type = type.substring(type.lastIndexOf("/")+1);
                        }else{
                            type = "String";
                        }

                        fieldInfo.setType(type);
                        fieldInfo.setIn(in);
                        fieldInfo.setDescription(parameter.getString("description"));
                        fields.add(fieldInfo);
                    }

                    String beanInfo = null;

                    // The return schema is read from responses, then "200", then schema. If any of
                    // these is missing, the resulting exception is caught and beanInfo becomes "",
                    // giving an empty return type name.
                    try {
                        JSONObject jsonObject1 = methodInfo.getJSONObject("responses");
                        JSONObject jsonObject2 = jsonObject1.getJSONObject("200");
                        JSONObject jsonObject3 = jsonObject2.getJSONObject("schema");
                        System.out.println("jsonObject1: "+jsonObject1);
                        System.out.println("jsonObject2: "+jsonObject2);
                        System.out.println("jsonObject3: "+jsonObject3);
                        beanInfo = jsonObject3.getString("ref");
                        System.out.println("beanInfo: "+beanInfo);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                        beanInfo = "";
                    }
                    // A schema that exists but has no ref falls back to the ReturnValue
                    // definition.
                    if(beanInfo==null){
                        beanInfo = "#/definitions/ReturnValue";
                    }
                    beanInfo = beanInfo.replace("#/definitions/","");
                    // The wrapper's generic arguments are encoded in its name. For example,
                    // "ReturnValueOfListOfUser" splits into [ReturnValue, List, User], so the
                    // return type is ReturnValue and the bean name is List. An empty beanInfo
                    // still gives one element, so beans[0] always exists.
                    String [] beans = beanInfo.split("Of");
                    for(String beanName:beans){
                        System.out.println(beanName);
                    }
                    methodBean.setReturnTypeName(beans[0]);
                    if(beans.length>1){
                        String returnBeanName = beans[1];
                        // "int" in any case becomes "integer" before capitalising; for example
                        // "ReturnValueOfint" gives the bean name "Integer".
                        if("int".equalsIgnoreCase(returnBeanName)){
                            returnBeanName = "integer";
                        }
                        methodBean.setReturnBeanName(returnBeanName.substring(0,1).toUpperCase()+returnBeanName.substring(1,returnBeanName.length()));
                        if(beans.length>2){
                            // A third part joined by "And" adds two type arguments. For example,
                            // "ReturnValueOfMapOfstringAndint" gives tt [string, int], so the bean
                            // name becomes "Map<String,Integer>". A single name such as "User"
                            // adds nothing.
                            String[] tt = beans[2].split("And");
                            if(tt.length>1) {
                                if("int".equals(tt[0])){
                                    tt[0] = "integer";
                                }
                                if("int".equals(tt[1])){
                                    tt[1] = "integer";
                                }
                                System.out.print("tt[0]: "+tt[0]+",beanInfo: "+beanInfo);
                                if(beanInfo.length()>7){
                                    System.out.print("beanInfo: "+beanInfo+",length: "+beanInfo.length());
                                }

                                beanInfo.length();
                                if(tt[0].equals("string")){
                                    "string".length();
                                }
                                if(tt[1].equals("string")){
                                    "string".length();
                                }
                                // Both arguments are capitalised only by their first letter, so
                                // "string" becomes "String" and "integer" becomes "Integer".
                                String first = tt[0].substring(0,1).toUpperCase() +tt[0].substring(1);
                                String end = tt[1].substring(0,1).toUpperCase()+tt[1].substring(1);
                                methodBean.setReturnBeanName(methodBean.getReturnBeanName() +"<"+first+","+end+">");
                            }
                        }

                    }

                }

                // Value objects come from the top-level definitions, after all methods have been
                // collected.
                JSONObject definitions = jsonObject.getJSONObject("definitions");
                for(String beanName : definitions.keySet()){
                    if(beanName.contains("MapOfstringAndstring")){
                        System.out.println();
                    }
                    // Any definition name containing "Of" is a generic wrapper already decoded
                    // from method return names above, and it is not rendered as a bean.
                    // ReturnValue itself is skipped too.
                    if(beanName.indexOf("Of")>-1){
                        continue;
                    }
                    if("ReturnValue".equals(beanName)){
                        continue;
                    }
                    JSONObject voJsonObject = definitions.getJSONObject(beanName);
                    if(voJsonObject == null){
                        continue;
                    }
                    VoInfo voInfo = new VoInfo();
                    voInfo.setName(beanName);
                    // A definition without "properties" is still rendered, with an empty field
                    // list.
                    JSONObject propsObject =  voJsonObject.getJSONObject("properties");
                    List<FieldInfo> voFields = new ArrayList<>();
                    voInfo.setFields(voFields);
                    if(propsObject != null ) {
                        for (String prop : propsObject.keySet()) {
                            FieldInfo fieldInfo = new FieldInfo();
                            fieldInfo.setName(prop);
                            fieldInfo.setDescription(propsObject.getJSONObject(prop).getString("description"));
                            fieldInfo.setFormat(propsObject.getJSONObject(prop).getString("format"));
                            String type = propsObject.getJSONObject(prop).getString("type");
                            String ref = propsObject.getJSONObject(prop).getString("ref");
                            JSONObject additionalProperties = propsObject.getJSONObject(prop).getJSONObject("additionalProperties");
                            if("Time".equals(type)){
                                System.out.println("for debug");
                            }
                            // When there is no type, the ref's definition name is used, and
                            // Character and Time are read as strings. With neither a type nor a
                            // ref, the type is unknown. The check below is a separate if, so a
                            // ref-derived name such as "User" passes through the chain unchanged.
                            if (type==null || "".equals(type) ) {
                                if  (ref!=null && !"".equals(ref)) {
                                    type = ref.replace("#/definitions/","");
                                    if("Character".equals(type) || "Time".equals(type)){
                                        type = "string";
                                    }
                                } else {
                                    type = "unknown";
                                }
                            } if ("number".equals(type)) {
                                if ("double".equals(fieldInfo.getFormat())) {
                                    type = "double";
                                } else {
                                    type = "unknown";
                                }
                            } else if ("integer".equals(type) && "int32".equals(fieldInfo.getFormat())) {
                                type = "integer";
                            } else if ("integer".equals(type) && "int64".equals(fieldInfo.getFormat())) {
                                type = "long";
                            } else if ("array".equals(type)){
                                String beanInfo = propsObject.getJSONObject(prop).getJSONObject("items").getString("ref");
                                if(beanInfo == null){
                                    beanInfo = propsObject.getJSONObject(prop).getJSONObject("items").getString("type");
                                    if(beanInfo == null){
                                        type = "unknown";
                                    }else{
                                        type = "list<"+beanInfo.substring(0,1).toUpperCase()+beanInfo.substring(1,beanInfo.length())+">";
                                    }
                                }else {
                                    beanInfo = beanInfo.replace("#/definitions/", "");
                                    type = "list<" + beanInfo + ">";
                                }
                            }else if("object".equals(type)&&additionalProperties != null){//针对Map情况处理
                                String  propxType = additionalProperties.getString("type");
                                String  propxref = additionalProperties.getString("$ref");
                                String  propxre = additionalProperties.getString("ref");
                                // The value type is taken from type first, then from either ref
                                // form. A ref naming a definition that contains "List" gets
                                // "<unknow>" appended as its argument. An object with no
                                // additionalProperties keeps type "object".
                                if(propxType != null){
                                    propxType = propxType.substring(0,1).toUpperCase() +propxType.substring(1,propxType.length());
                                    type = "map<String,"+propxType+">";
                                }else if(propxref != null){
                                    propxref = propxref.replace("#/definitions/","");
                                    type = "map<String,"+propxref+">";
                                }else if(propxre != null){
                                    propxre = propxre.replace("#/definitions/","");
                                    if(propxre.contains("List")){
                                        type ="map<String,"+propxre+"<unknow>>";
                                    }else{
                                        type = "map<String,"+propxre+">";
                                    }
                                }
                            }
                            // Only the first character is upper-cased: "integer" becomes
                            // "Integer", "list<User>" becomes "List<User>" and "object" becomes
                            // "Object". The type is never null or empty here, because the empty
                            // case was replaced above.
                            fieldInfo.setType(type.substring(0, 1).toUpperCase() + type.substring(1, type.length()));
                            voFields.add(fieldInfo);
                        }
                    }
                    try {
                        // Each value object is rendered as soon as it is built. A rendering
                        // failure is logged, and the loop goes on to the next definition.
                        freeMarkerHelper.processVo(moduleName,voInfo);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                    System.out.println(voJsonObject);

                }
                try {
                    // All methods of the module are rendered in one call, after every value
                    // object.
                    freeMarkerHelper.processMethod(moduleName,methods);
                } catch (Exception e) {
                    LogUtils.e(e);
                }

            }
        });
    }

    /**
     * Starts one asynchronous load per mapped module. main returns before the responses arrive,
     * and the work continues on OkHttp's dispatcher threads.
     */
    public static void main(String[] args) {
        SwaggerJsonLoader swaggerJsonLoader = new SwaggerJsonLoader();
        Map<String,String> apiMap = ApiConstant.API_MAPPING;
        for(String name : apiMap.keySet()){
            swaggerJsonLoader.parseJson(name,apiMap.get(name));
        }

    }

    /**
     * Returns true when str has at least one character in the range U+4E00 to U+9FBF, and false
     * for null. The pattern is compiled again on each call.
     */
    public static boolean hasChineseByReg(String str){
        if(str == null){
            return false;
        }
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FBF]+");
        return pattern.matcher(str).find();
    }


}
