package mx.garsanex.shopping
