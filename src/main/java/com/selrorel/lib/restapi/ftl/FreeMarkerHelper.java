/*
 * Generates Java source files by filling FreeMarker templates. init points the configuration at a
 * template directory under the restapi test sources. processMethod then renders an API class for a
 * module, and processVo renders one value-object class, each from a map of template variables.
 * init must run before either process method, since both read cfg.
 */
package com.selrorel.lib.restapi.ftl;

import com.selrorel.lib.restapi.vo.core.MethodInfo;
import com.selrorel.lib.restapi.vo.core.VoInfo;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeMarkerHelper {
    private Configuration cfg;
    private static final String path = System.getProperty("user.dir") + "/restapi/src/main/java/com/selrorel/lib/restapi/";
    private static final String path2 = System.getProperty("user.dir") + "/rest_api_plugin/src/main/java/com/selrorel/plugin/restapi/";

    public void init() throws Exception {
        cfg = new Configuration();
        // Template names such as "ftl/PropertyApi.ftl" are resolved relative to this directory.
        cfg.setDirectoryForTemplateLoading(new File(System.getProperty("user.dir") + "/restapi/src/test/java/com/selrorel/lib/restapi/" ));
    }

    public void processMethod(String moduleName, List<MethodInfo> methods) throws Exception {
        Map map = new HashMap();
        map.put("moduleName", moduleName);
        map.put("methods", methods);
        Template t = cfg.getTemplate("ftl/PropertyApi.ftl");
        map.put("package", "lib");
        //output
        File afile = new File(path + moduleName + "Api.java");
        // For moduleName "Tv" the output is <path>TvApi.java. An existing file is overwritten, and
        // the parent directory must already exist or FileOutputStream throws.
        Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(afile)));
        try {
            t.process(map, out);
        } finally {
            out.close();
        }
    }

    public void processVo(String moduleName, VoInfo voInfo) throws Exception {
        Map map = new HashMap();
        map.put("moduleName", moduleName.toLowerCase());
        map.put("bean", voInfo);
        Template t = cfg.getTemplate("ftl/Vo.ftl");
        map.put("package", "lib");
        //output
        File afile = new File(path + "vo/" + moduleName.toLowerCase() + "/" + voInfo.getName() + ".java");
        // The module folder is lowercased, so module "Tv" and bean name "SceneVo" give
        // <path>vo/tv/SceneVo.java; the writer is closed even when rendering fails.
        Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(afile)));
        try {
            t.process(map, out);
        } finally {
            out.close();
        }
    }
}
