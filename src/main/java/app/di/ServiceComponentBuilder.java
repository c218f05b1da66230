package app.di;

/**
 * Builder of the ServiceComponent that AppComponent implements; the Hilt generator writes it beside
 * the component as its Subcomponent.Builder.
 */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
