/*
 * When MyBroadcastReceiver requests injection, a DispatchingAndroidInjector finds the factory
 * bound below under the receiver's class. It creates a subcomponent for that receiver instance,
 * and the subcomponent then fills the receiver's injected fields.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.broadcastRecivers.MyBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector of MyBroadcastReceiver, looked up by its class, as for PushNotificationService.
 */
@Module(
  subcomponents = ServiceModule_ContributeMyBroadcastReceiver.MyBroadcastReceiverSubcomponent.class
)
public abstract class ServiceModule_ContributeMyBroadcastReceiver {
  private ServiceModule_ContributeMyBroadcastReceiver() {}

  @Binds
  @ClassKey(MyBroadcastReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyBroadcastReceiverSubcomponent.Factory builder);

  /**
   * This subcomponent declares no modules of its own, so only bindings from its parent component
   * are visible to the receiver.
   */
  @Subcomponent
  public interface MyBroadcastReceiverSubcomponent extends AndroidInjector<MyBroadcastReceiver> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyBroadcastReceiver> {}
  }
}
