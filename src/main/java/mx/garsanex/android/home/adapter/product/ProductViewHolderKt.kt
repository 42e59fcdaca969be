package mx.garsanex.android.home.adapter.product
