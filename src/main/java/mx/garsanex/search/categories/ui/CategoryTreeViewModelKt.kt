package mx.garsanex.search.categories.ui
