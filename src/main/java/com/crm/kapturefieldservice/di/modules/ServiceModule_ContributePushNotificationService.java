/*
 * Registers an injector for PushNotificationService. The @Binds method places the subcomponent's
 * Factory into a map keyed by the service class, so dagger.android can find the right injector for
 * a service instance and fill its fields. The private constructor stops the module from being
 * instantiated.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.api.data.PushNotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.class
)
public abstract class ServiceModule_ContributePushNotificationService {
  private ServiceModule_ContributePushNotificationService() {}

  @Binds
  @ClassKey(PushNotificationService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushNotificationServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface PushNotificationServiceSubcomponent extends AndroidInjector<PushNotificationService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PushNotificationService> {}
  }
}
