/*
 * Builds a PerformanceManager from an AppModule. The Builder takes the module, build hands it to
 * the private constructor, and initialize turns the module into seven providers through their
 * factories. It then combines those providers in PerfInitializerFactory and wraps the result with
 * DoubleCheck.provider. getPerformanceManager asks that wrapped provider each time it is called.
 */
package perf.di;

import com.google.firebase.e_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.a_2;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import app.perf.PerfInitializerFactory;
import app.perf.PerformanceManager;
import config.ConfigSource;
import di.internal.DoubleCheck;
import di.internal.Preconditions;
import inject.ViewModelKeyProvider;
import perfmodule.AppModule;
import perfmodule.EncoderProvider;
import perfmodule.FirebaseAppFactory;
import perfmodule.PerfConfigProvider;
import perfmodule.RemoteConfigManagerProvider;
import perfmodule.RemoteConfigProviderFactory;
import perfmodule.SessionManagerProvider;
import perfmodule.TransportFactoryProvider;
import provider.Provider;
import transport.TransportFactory;

public final class DaggerPerformanceComponent implements PerformanceComponent {

    private ViewModelKeyProvider<e_2> firebaseApp;
    private ViewModelKeyProvider<Provider<c_2>> remoteConfigProvider;
    private ViewModelKeyProvider<TransportFactory> transportFactory;
    private ViewModelKeyProvider<Provider<ConfigSource>> configProvider;
    private ViewModelKeyProvider<RemoteConfigManager> remoteConfigManager;
    private ViewModelKeyProvider<a_2> perfConfigProvider;
    private ViewModelKeyProvider<SessionManager> sessionManager;
    private ViewModelKeyProvider<PerformanceManager> performanceProvider;

    private DaggerPerformanceComponent(AppModule builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The seven providers must exist before the combined one, because
     * PerfInitializerFactory.create takes them as arguments in this order.
     */
    private void initialize(AppModule builder) {
        firebaseApp = FirebaseAppFactory.create(builder);
        remoteConfigProvider = RemoteConfigProviderFactory.create(builder);
        transportFactory = TransportFactoryProvider.create(builder);
        configProvider = EncoderProvider.create(builder);
        remoteConfigManager = RemoteConfigManagerProvider.create(builder);
        perfConfigProvider = PerfConfigProvider.create(builder);
        sessionManager = SessionManagerProvider.create(builder);
        // The wrapped result is what getPerformanceManager reads.
        performanceProvider = DoubleCheck.provider(PerfInitializerFactory.create(
            firebaseApp,
            remoteConfigProvider,
            transportFactory,
            configProvider,
            remoteConfigManager,
            perfConfigProvider,
            sessionManager));
    }

    @Override
    public PerformanceManager getPerformanceManager() {
        return performanceProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * setAppModule must be called first; the module is passed to checkSet before the component
         * is built.
         */
        public PerformanceComponent build() {
            Preconditions.checkSet(appModule, AppModule.class);
            return new DaggerPerformanceComponent(appModule);
        }

        public Builder setAppModule(AppModule appModule) {
            // Stores the value that checkNotNull returns and returns the builder so calls can be
            // chained.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
