JNI_INCLUDE := $(dir $(realpath $(shell which javac)))../include
JAVA := java -ea -cp build -Doracle.installer.NatLibDir=$(CURDIR)/build/ -Doracle.installer.library_loc=$(CURDIR)/build/
all:
	javac -d build src/*/java/*.java
	gcc -shared -fPIC -I$(JNI_INCLUDE) -I$(JNI_INCLUDE)/linux stubs/clusterpreinstall.c -o 'build/\clusterpreinstall.dll'
	for name in orauts orasrvm10 oraoobjlib msvcrt; do gcc -shared -x c /dev/null -o 'build/\'$$name.dll; done
test: all
	$(JAVA) ClusterPreinstTest
run: all
	$(JAVA) Example
