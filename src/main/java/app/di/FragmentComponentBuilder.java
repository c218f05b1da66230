package app.di;

/**
 * Builder of the FragmentComponent that AppComponent implements; the Hilt generator writes it beside
 * the component as its Subcomponent.Builder.
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
