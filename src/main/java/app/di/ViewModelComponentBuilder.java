package app.di;

/**
 * Builder of the ViewModelComponent that AppComponent implements; the Hilt generator writes it beside
 * the component as its Subcomponent.Builder.
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
