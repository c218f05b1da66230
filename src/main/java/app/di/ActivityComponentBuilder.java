package app.di;

/**
 * Builder of the ActivityComponent that AppComponent implements; the Hilt generator writes it beside
 * the component as its Subcomponent.Builder.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
