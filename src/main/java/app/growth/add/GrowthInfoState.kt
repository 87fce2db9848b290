/*
 * Two state shapes: a loading flag, or separate data and error flags.
 */
package app.growth.add

sealed class GrowthInfoState {
    class GrowthInfoResult(@JvmField val isLoading: Boolean): GrowthInfoState()
    class GrowthInfoFlags(@JvmField val hasData: Boolean, @JvmField val hasError: Boolean): GrowthInfoState()
}
