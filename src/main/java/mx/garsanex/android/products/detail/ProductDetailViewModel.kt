package mx.garsanex.android.products.detail
