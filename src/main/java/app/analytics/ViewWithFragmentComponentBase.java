/*
 * Abstract component type that only joins the view model map entry point with GeneratedComponent.
 */
package app.analytics;

public abstract class ViewWithFragmentComponentBase implements viewmodels.ViewModelMapFactory.MapEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
