package app.growth.add

/**
 * Sealed, so a when over these states needs no else branch.
 */
sealed class GrowthInfoState {
    class GrowthInfoResult(val isLoading: Boolean): GrowthInfoState()
    class GrowthInfoFlags(val hasData: Boolean, val hasError: Boolean): GrowthInfoState()
}
