/*
 * Injects fields into a SuggestionsFragment that has already been constructed, instead of
 * supplying dependencies through its constructor. injectMembers resolves both providers on each
 * call and assigns the results through the two static setters, the suggestions view model factory
 * first and the maturation one second. Until injection runs, those two fields keep whatever value
 * the fragment gave them itself.
 */
package mx.garsanex.search.suggestions.legacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class SuggestionsFragment_MembersInjector implements MembersInjector<SuggestionsFragment> {
    private final Provider<ViewModelProviderFactory<SuggestionsLegacyViewModel>> viewModelProviderFactoryProvider;

    private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

    public SuggestionsFragment_MembersInjector(
            Provider<ViewModelProviderFactory<SuggestionsLegacyViewModel>> viewModelProviderFactoryProvider,
            Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
    }

    /**
     * Declared to return the MembersInjector interface, so callers depend only on that contract
     * and not on this class.
     */
    public static MembersInjector<SuggestionsFragment> create(
            Provider<ViewModelProviderFactory<SuggestionsLegacyViewModel>> viewModelProviderFactoryProvider,
            Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
        return new SuggestionsFragment_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider);
    }

    @Override
    public void injectMembers(SuggestionsFragment instance) {
        // Each provider is asked for a value on every injectMembers call. Injecting the same
        // fragment twice overwrites both fields with whatever the providers return the second
        // time.
        injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
    }

    /**
     * Assigning the field directly from this class requires it to be non-private and visible
     * within this package. The static form lets graph code set this one field without building an
     * injector.
     */
    public static void injectViewModelProviderFactory(SuggestionsFragment instance,
            ViewModelProviderFactory<SuggestionsLegacyViewModel> viewModelProviderFactory) {
        instance.viewModelProviderFactory = viewModelProviderFactory;
    }

    public static void injectMaturationViewModelProviderFactory(SuggestionsFragment instance,
            ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
        instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
    }
}
