#!/usr/bin/env bash
# Substituto do programa escravo, fora deste código.
exec 3<>/dev/tcp/localhost/${1:-5000} || exit 1
read -r nome <&3
echo "Escravo $nome"
while read -r acao arquivo n <&3; do
  case $acao in
    escrever) head -c "$n" /dev/zero | tr '\0' x > "$arquivo"
      echo "escritos $(wc -c < "$arquivo") caracteres" ;;
    ler) echo "$(head -c "$n" "$arquivo" | tr '\n' ' ')" ;;
    *) echo "acao desconhecida: $acao" ;;
  esac >&3
done
