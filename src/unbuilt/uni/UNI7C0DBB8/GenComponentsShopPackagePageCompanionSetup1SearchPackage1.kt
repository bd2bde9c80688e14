package uni.UNI7C0DBB8

// Forwards to the package page's search handler.
internal object GenComponentsShopPackagePageCompanionSetup1SearchPackage1 : () -> Unit {
    /**
     * A singleton, because it captures no state.
     */
    override fun invoke() {
        GenComponentsShopPackagePage.`setup$lambda$19$gen_searchPackage_fn`()
    }
}
