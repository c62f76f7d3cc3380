/*
 * Builds CampaignComponent instances from seven injected providers: the app object, remote config,
 * transport, encoding, the remote config manager, perf config and the session manager. Each get
 * call asks every provider for a value and passes the results to newInstance, which constructs a
 * fresh CampaignComponent, so nothing is cached here. create is a static shortcut for the
 * constructor, and newInstance can be called directly when the dependencies are already at hand.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

public final class PerfInitializerFactory implements inject.ViewModelKeyProvider {
    private final inject.ViewModelKeyProvider<com.google.firebase.e_2> firebaseApp;
    private final inject.ViewModelKeyProvider<component.ComponentProvider<c_2>> remoteConfigProvider;
    private final inject.ViewModelKeyProvider<transport.TransportProvider> transportProvider;
    private final inject.ViewModelKeyProvider<component.ComponentProvider<encoder.EncoderFactory>> encoderProvider;
    private final inject.ViewModelKeyProvider<RemoteConfigManager> remoteConfigManager;
    private final inject.ViewModelKeyProvider<com.google.firebase.perf.config.a_2> perfConfig;
    private final inject.ViewModelKeyProvider<SessionManager> sessionManager;

    /**
     * Stores the providers without resolving them; no value is requested until get runs.
     */
    public PerfInitializerFactory(inject.ViewModelKeyProvider<com.google.firebase.e_2> firebaseApp, inject.ViewModelKeyProvider<component.ComponentProvider<c_2>> remoteConfigProvider, inject.ViewModelKeyProvider<transport.TransportProvider> transportProvider, inject.ViewModelKeyProvider<component.ComponentProvider<encoder.EncoderFactory>> encoderProvider, inject.ViewModelKeyProvider<RemoteConfigManager> remoteConfigManager, inject.ViewModelKeyProvider<com.google.firebase.perf.config.a_2> perfConfig, inject.ViewModelKeyProvider<SessionManager> sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfigProvider = remoteConfigProvider;
        this.transportProvider = transportProvider;
        this.encoderProvider = encoderProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.perfConfig = perfConfig;
        this.sessionManager = sessionManager;
    }

    @Override
    public CampaignComponent get() {
        // Java evaluates arguments left to right, so the providers are queried in declared order,
        // and one that throws stops the rest from being asked.
        return newInstance(this.firebaseApp.get(), this.remoteConfigProvider.get(), this.transportProvider.get(), this.encoderProvider.get(), this.remoteConfigManager.get(), this.perfConfig.get(), this.sessionManager.get());
    }

    /**
     * Takes the same seven providers as the constructor, in the same order.
     */
    public static PerfInitializerFactory create(inject.ViewModelKeyProvider<com.google.firebase.e_2> firebaseApp, inject.ViewModelKeyProvider<component.ComponentProvider<c_2>> remoteConfigProvider, inject.ViewModelKeyProvider<transport.TransportProvider> transportProvider, inject.ViewModelKeyProvider<component.ComponentProvider<encoder.EncoderFactory>> encoderProvider, inject.ViewModelKeyProvider<RemoteConfigManager> remoteConfigManager, inject.ViewModelKeyProvider<com.google.firebase.perf.config.a_2> perfConfig, inject.ViewModelKeyProvider<SessionManager> sessionManager) {
        return new PerfInitializerFactory(firebaseApp, remoteConfigProvider, transportProvider, encoderProvider, remoteConfigManager, perfConfig, sessionManager);
    }

    public static CampaignComponent newInstance(com.google.firebase.e_2 firebaseApp, component.ComponentProvider<c_2> remoteConfigProvider, transport.TransportProvider transportProvider, component.ComponentProvider<encoder.EncoderFactory> encoderProvider, RemoteConfigManager remoteConfigManager, com.google.firebase.perf.config.a_2 perfConfig, SessionManager sessionManager) {
        // Each call makes a new CampaignComponent, with the arguments passed in the same order as
        // this method's parameters.
        return new CampaignComponent(firebaseApp, remoteConfigProvider, transportProvider, encoderProvider, remoteConfigManager, perfConfig, sessionManager);
    }
}
