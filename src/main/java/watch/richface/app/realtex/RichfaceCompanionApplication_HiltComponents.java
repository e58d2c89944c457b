/*
 * Declares the dependency-injection component tree: a @Singleton root, SingletonC, and seven
 * scoped child components beneath it. Each nested ...CBuilderModule names one subcomponent in its
 * @Module annotation and binds that subcomponent's Builder to the matching Hilt builder type, so
 * whichever component installs the module becomes that child's parent. Following the installs
 * gives SingletonC → ActivityRetainedC and ServiceC, ActivityRetainedC → ActivityC and ViewModelC,
 * ActivityC → FragmentC and ViewC, and FragmentC → ViewWithFragmentC. NetworkModule and
 * ApplicationContextModule are installed only in the root, so their bindings reach every child,
 * since a Dagger subcomponent can use all bindings of its ancestors.
 */
package watch.richface.app.realtex;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import watch.richface.app.realtex.activity.MainActivity_GeneratedInjector;
import watch.richface.app.realtex.activity.WatchFacesActivity_GeneratedInjector;
import watch.richface.app.realtex.di.NetworkModule;
import watch.richface.app.realtex.viewmodel.WatchFaceViewModel_HiltModules;

/**
 * A collection of Hilt components and child components.
 */
public final class RichfaceCompanionApplication_HiltComponents {
  /**
   * Nothing calls this private constructor, so the outer class acts only as a namespace for the
   * nested modules and components.
   */
  private RichfaceCompanionApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, so ServiceC becomes a direct child of the root.
   */
  @dagger.Module(
      subcomponents = RichfaceCompanionApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder componentBuilder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC the root's other child and the parent of the
   * activity and view model branches.
   */
  @dagger.Module(
      subcomponents = RichfaceCompanionApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder componentBuilder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created beneath a retained component
   * rather than directly under the root.
   */
  @dagger.Module(
      subcomponents = RichfaceCompanionApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder componentBuilder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC and sees
   * retained-scope bindings but not activity-scoped ones.
   */
  @dagger.Module(
      subcomponents = RichfaceCompanionApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder componentBuilder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = RichfaceCompanionApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder componentBuilder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = RichfaceCompanionApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder componentBuilder);
  }

  /**
   * Installed in FragmentC, so views hosted inside a fragment get a component that inherits
   * fragment bindings.
   */
  @dagger.Module(
      subcomponents = RichfaceCompanionApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder componentBuilder);
  }

  // Static root component
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RichfaceCompanionApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          RichfaceCompanionApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements RichfaceCompanionApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * Hilt's retained scope outlives configuration changes of one activity; its modules add retained
   * lifecycle and SavedStateHandle support, make ActivityC and ViewModelC its children, and
   * register WatchFaceViewModel's key module at this level.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          WatchFaceViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent,
      ActivityRetainedComponent {
    // Extends Hilt's ActivityRetainedComponentBuilder so the @Binds in
    // ActivityRetainedCBuilderModule can supply it wherever that builder type is requested.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity; because it implements both activity injectors, MainActivity and
   * WatchFacesActivity are injected from here, and its modules add default view model factory
   * support and make FragmentC and ViewC its children.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      WatchFacesActivity_GeneratedInjector,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent,
      ActivityComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which is the type
    // ActivityComponentBuilderEntryPoint on ActivityRetainedC exposes.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; besides parenting ViewWithFragmentC it exposes FragmentEntryPoint for
   * fragment-level default view model factories.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent,
      FragmentComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules, so every binding it offers is inherited from ActivityC and its ancestors.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements GeneratedComponent,
      ViewComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created for view model construction; HiltViewModelFactory reaches it through
   * ViewModelFactoriesEntryPoint, and WatchFaceViewModel_HiltModules.BindsModule supplies that
   * view model here, paired with the KeyModule installed in ActivityRetainedC.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          WatchFaceViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements GeneratedComponent,
      ViewWithFragmentComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Direct child of the root with no modules, so services see only singleton-level bindings.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements GeneratedComponent,
      ServiceComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
