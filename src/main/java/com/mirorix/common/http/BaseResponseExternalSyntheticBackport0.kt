package com.mirorix.common.http
