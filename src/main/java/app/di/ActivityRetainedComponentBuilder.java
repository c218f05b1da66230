package app.di;

/**
 * Builder of the ActivityRetainedComponent that AppComponent implements; the Hilt generator writes it beside
 * the component as its Subcomponent.Builder.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
