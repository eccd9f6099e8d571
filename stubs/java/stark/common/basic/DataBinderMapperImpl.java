package stark.common.basic;

/**
 * Stand-in for the data-binding mapper of the maker's module stark.common.basic (not served): it is listed as a
 * dependency of com.valtaza.weather.lib's mapper and, like the adapters module's, maps no layout
 * of the app's.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
