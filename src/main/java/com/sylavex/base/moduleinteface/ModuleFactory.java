/*
 * Process-wide registry singleton holding one LocationModule and one IModule. Implementations
 * register themselves and callers fetch them. Each getter returns null until its register method
 * has run, and registering again replaces the earlier instance.
 */
package com.sylavex.base.moduleinteface;

public class ModuleFactory {

    private LocationModule locationModule;
    private IModule loginOAuthManager;

    private ModuleFactory() {

    }

    /**
     * The holder class is initialized on the first getInstance call, so INSTANCE is built lazily
     * and only once.
     */
    private static class ModuleFactoryHolder {
        private static final ModuleFactory INSTANCE = new ModuleFactory();
    }

    public static ModuleFactory getInstance() {
        return ModuleFactoryHolder.INSTANCE;
    }

    public void registerLocationModule(LocationModule locationModule) {
        this.locationModule = locationModule;
    }

    public LocationModule getLocationModule() {
        return locationModule;
    }

    /**************************************** loginOAuthModule *****************************************/
    public void registerLoginOAuthManager(IModule loginOAuthManager) {
        this.loginOAuthManager = loginOAuthManager;
    }

    public IModule getLoginOAuthManager() {
        return loginOAuthManager;
    }

}
